// Stand-in for Play services' Api descriptor: its name, client builder and key.
package unnamed;

public final class HttpDataFactory {

    public final String name;

    public final ClientFactory factory;

    public final ClientKey key;

    public HttpDataFactory(String name, ClientFactory factory, ClientKey key) {
        this.name = name;
        this.factory = factory;
        this.key = key;
    }
}
