// Stand-in for Play services' Api.AbstractClientBuilder.
package unnamed;

public final class ClientFactory {

    public ClientFactory(int kind) {
    }
}
