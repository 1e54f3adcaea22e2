/*
 * Starts the Spring Boot application, scanning components under com.ellerix and registering every
 * MyBatis mapper interface in com.ellerix.user.dao.
 */
package com.ellerix.user;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication(scanBasePackages = "com.ellerix")
@MapperScan("com.ellerix.user.dao")
public class UserApplication {

    public static void main(String[] args) {
        SpringApplication.run(UserApplication.class, args);
    }
}
