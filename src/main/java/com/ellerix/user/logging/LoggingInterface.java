/*
 * A single-method contract for submitting a LoggingInfo record, with no return value.
 */
package com.ellerix.user.logging;

public interface LoggingInterface {

    void reportLog(LoggingInfo loggingInfo);
}
