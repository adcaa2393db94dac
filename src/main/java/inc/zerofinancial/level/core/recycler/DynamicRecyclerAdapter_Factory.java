/*
 * Supplies DynamicRecyclerAdapter objects: get and newInstance create a new adapter on every call
 * with the no-argument constructor. create always returns one factory, held in a lazily
 * initialized holder class.
 */
package inc.zerofinancial.level.core.recycler;

import dagger.internal.Factory;

public final class DynamicRecyclerAdapter_Factory implements Factory<DynamicRecyclerAdapter> {
  @Override
  public DynamicRecyclerAdapter get() {
    return newInstance();
  }

  public static DynamicRecyclerAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DynamicRecyclerAdapter newInstance() {
    return new DynamicRecyclerAdapter();
  }

  private static final class InstanceHolder {
    static final DynamicRecyclerAdapter_Factory INSTANCE = new DynamicRecyclerAdapter_Factory();
  }
}
