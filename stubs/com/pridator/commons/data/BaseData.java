package com.pridator.commons.data;

/**
 * Stand-in for the launcher platform's response base: the code and message every backend answer
 * carries. Code 0 means success.
 */
public class BaseData {
    public int code;
    public String message;
}
