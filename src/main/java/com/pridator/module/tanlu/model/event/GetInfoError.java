/*
 * Holds one public type string for a data-fetch error, set by the constructor.
 */
package com.pridator.module.tanlu.model.event;

/**
 * 拉取数据错误
 */
public class GetInfoError {

    public String type;

    public GetInfoError(String type) {
        this.type = type;
    }

}
