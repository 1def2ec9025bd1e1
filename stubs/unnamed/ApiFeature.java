// Stand-in for Play services' Feature (a named, versioned service ability); name and version are not
// kept.
package unnamed;

public final class ApiFeature {

    public ApiFeature(String name, long version) {
    }
}
