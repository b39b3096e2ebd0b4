package com.pridator.service.module;

/**
 * Stand-in for the launcher platform's register centre; the module only holds it.
 */
public interface IMogoRegisterCenter {
}
