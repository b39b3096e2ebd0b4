package com.pridator.module.tanlu.model.event;

import java.io.Serializable;

/**
 * 摄像头停止
 */
public class CloseWindowInfo implements Serializable {
}
