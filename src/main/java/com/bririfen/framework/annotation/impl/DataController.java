package com.bririfen.framework.annotation.impl;

/** 数据控制器 */
public interface DataController {}
