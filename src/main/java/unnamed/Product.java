package unnamed;

/**
 * What the user can buy; productId is its id in the billing service.
 */
public enum Product {
    LARIX_PREMIUM("premium");

    public final String productId;

    Product(String productId) {
        this.productId = productId;
    }
}
