/*
 * Base for controllers tied to a lifecycle owner. The constructor stores the owner, then passes
 * the controller to InjectUtils for injection, and onDestroy, which finalization also calls,
 * passes it back for uninjection.
 */
package com.bririfen.framework.annotation.impl;

import androidx.lifecycle.LifecycleOwner;

import com.bririfen.framework.annotation.InjectUtils;
import com.bririfen.framework.event.SubscriberHandler;

/** Action控制器，控制器提供了一些管理生命周期和对象的方法 */
public abstract class ActController<T extends LifecycleOwner> implements SubscriberHandler {
  protected T that;

  public ActController(T that) {
    this.that = that;
    InjectUtils.injectController(this);
  }

  void onDestroy() {
    InjectUtils.uninject(this);
  }

  @Override
  protected void finalize() throws Throwable {
    super.finalize();
    onDestroy();
  }
}
