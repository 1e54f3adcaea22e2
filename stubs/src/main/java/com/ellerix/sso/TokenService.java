package com.ellerix.sso;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Component;

/**
 * Stand-in for the sign-in service's token lookup: keeps in memory each issued token with the user id
 * it was issued for.
 */
@Component
public class TokenService {

    private final Map<String, Integer> userIds = new ConcurrentHashMap<>();

    public void issue(String token, Integer userId) {
        userIds.put(token, userId);
    }

    /**
     * The user id the token was issued for, or null for an unknown token.
     */
    public Integer getUserId(String token) {
        return userIds.get(token);
    }
}
