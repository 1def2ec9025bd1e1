/*
 * Builder that edits a mutable copy made from an immutable default message. buildPartial freezes
 * that copy through its schema and returns it, build also requires it to be initialized, and
 * ensureMutable replaces a frozen copy with a new mutable one before further edits, so a message
 * once built is not changed by the builder.
 */
package unnamed;

public abstract class GeneratedMessageBuilder implements Cloneable {

  public final GeneratedMessage defaultInstance;
  public GeneratedMessage instance;

  public GeneratedMessageBuilder(GeneratedMessage defaultInstance) {
    this.defaultInstance = defaultInstance;

    // Construction fails when the default is mutable; Errors.fail is followed by throw null so the
    // constructor never goes on.
    if (defaultInstance.isMutable()) {
      Errors.fail("Default instance must be immutable.");
      throw null;
    }

    instance = defaultInstance.newMutableInstance();
  }

  public final GeneratedMessage build() {
    GeneratedMessage message = buildPartial();

    if (!GeneratedMessage.isInitialized(message, true)) {
      throw new UninitializedMessageException();
    }

    return message;
  }

  public final GeneratedMessage buildPartial() {
    // Already frozen: repeated calls return the same instance without reworking it.
    if (!instance.isMutable()) {
      return instance;
    }

    SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
    GeneratedMessage generatedMessage = instance;

    generatedMessage.getClass();
    schemaRegistry.getClass();
    schemaRegistry.schemaFor(generatedMessage.getClass()).makeImmutable(generatedMessage);

    generatedMessage.markImmutable();
    return instance;
  }

  public final void ensureMutable() {
    if (instance.isMutable()) {
      return;
    }

    // Copies the frozen fields into a new mutable instance, leaving the frozen one untouched for
    // whoever holds it.
    GeneratedMessage newInstance = defaultInstance.newMutableInstance();

    GeneratedMessage generatedMessage = instance;
    SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;

    schemaRegistry.getClass();
    schemaRegistry.schemaFor(newInstance.getClass()).mergeFrom(newInstance, generatedMessage);

    instance = newInstance;
  }

  @Override
  public final Object clone() {
    // The clone gets the frozen current message, so both builders share it until one calls
    // ensureMutable.
    GeneratedMessageBuilder builder = (GeneratedMessageBuilder) defaultInstance.newInstance(5);
    builder.instance = buildPartial();
    return builder;
  }

}
