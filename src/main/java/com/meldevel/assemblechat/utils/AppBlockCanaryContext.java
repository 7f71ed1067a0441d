package com.meldevel.assemblechat.utils;

import com.github.moduth.blockcanary.BlockCanaryContext;

/**
 * 卡顿监测配置：沿用 BlockCanary 的默认设置
 */
public class AppBlockCanaryContext extends BlockCanaryContext {
}
