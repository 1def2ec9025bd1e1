// Stand-in for the library source PairedSource pairs with a coroutine context.
package unnamed;

public interface DataSource {
}
