package unnamed;

/**
 * Single abstract method, so it can be implemented with a lambda.
 */
public interface Resolver {
    lb5 create(v55 input);
}
