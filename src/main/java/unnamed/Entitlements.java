package unnamed;

import com.dorsara.player.entity.Subscription;

import io.objectbox.Box;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * The products the user has paid for. The billing service's purchases replace the stored purchase
 * records; a product counts when a record in the purchased state names it.
 */
public final class Entitlements {

    /** Purchase.PurchaseState.PURCHASED. */
    static final int PURCHASED = 1;

    private Entitlements() {
    }

    public static Set<Product> get() {
        List<Subscription> purchases = Billing.queryPurchases();
        if (RangeUtils.boxStore != null) {
            Box<Subscription> box = RangeUtils.boxStore.boxFor(Subscription.class);
            box.removeAll();
            for (Subscription purchase : purchases) {
                box.put(purchase);
            }
            purchases = box.getAll();
        }
        Set<Product> products = EnumSet.noneOf(Product.class);
        for (Subscription purchase : purchases) {
            for (Product product : Product.values()) {
                if (purchase.getPurchaseState() == PURCHASED && product.productId.equals(purchase.getProductId())) {
                    products.add(product);
                }
            }
        }
        return products;
    }
}
