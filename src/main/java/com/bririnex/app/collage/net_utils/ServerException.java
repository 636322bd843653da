package com.bririnex.app.collage.net_utils;

/**
 * An error answered by the server, with the message to show.
 */
public class ServerException extends RuntimeException {

    /**
     * Same text as getMessage(); either may be read.
     */
    public String message;

    /**
     * Unchecked, so it can be thrown inside an Rx operator and reach onError.
     */
    public ServerException(String message) {
        super(message);
        this.message = message;
    }
}
