// Stand-in for the ObjectBox DataSubscription.
package io.objectbox.reactive;

public interface DataSubscription {
    void cancel();
}
