/*
 * Empty class with no fields or methods.
 */
package com.pridator.module.tanlu.model;

public class Test {
}
