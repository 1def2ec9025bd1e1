// Stand-in for a library request's details (type only here).
package unnamed;

public class RequestDetails {
}
