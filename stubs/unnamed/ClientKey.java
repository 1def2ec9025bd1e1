// Stand-in for Play services' Api.ClientKey.
package unnamed;

public final class ClientKey {

    public ClientKey(int kind) {
    }
}
