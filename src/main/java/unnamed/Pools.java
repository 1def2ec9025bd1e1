/*
 * Holds one shared SimplePool, built with a PoolFactory; both receive the value 1.
 */
package unnamed;

public abstract class Pools {

  public final static SimplePool POOL = new SimplePool(1, new PoolFactory(1));

}
