// Stand-in for Guava's ForwardingListenableFuture base.
package unnamed;

public abstract class ForwardingFuture implements ResultFuture {
}
