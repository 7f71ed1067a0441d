/*
 * Event controller with no owner. Construction registers it with InjectUtils and finalization
 * undoes that, so its injection lasts until the object is garbage collected and finalized.
 */
package com.bririfen.framework.annotation.impl;

import com.bririfen.framework.annotation.InjectUtils;
import com.bririfen.framework.event.SubscriberHandler;

/** 事件控制器，创建时注入，回收时移除注入 */
public abstract class EvtController implements SubscriberHandler {

  public EvtController() {
    InjectUtils.injectController(this);
  }

  @Override
  protected void finalize() throws Throwable {
    super.finalize();
    InjectUtils.uninject(this);
  }
}
