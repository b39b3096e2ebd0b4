/*
 * Holds one public type string, set once by the only constructor.
 */
package com.pridator.module.tanlu.model.event;

/**
 * 控制器 上
 */
public class ControlClickUpInfo {

    public String type;

    public ControlClickUpInfo(String type) {

        this.type = type;
    }

}
