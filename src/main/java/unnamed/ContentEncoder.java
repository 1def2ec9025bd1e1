/*
 * Encodes a text message by writing its string value under the field named content; callers share
 * the single INSTANCE.
 */
package unnamed;

import java.io.IOException;

public final class ContentEncoder implements Encoder {

  public final static ContentEncoder INSTANCE = new ContentEncoder();

  public final static FieldDescriptor CONTENT_KEY = FieldDescriptor.of("content");

  @Override
  public final void encode(Object input, Object output) throws IOException {
    // Input must be a TextMessageImpl and output a ValueEncoderContext, or these casts throw
    // ClassCastException.
    TextMessage textMessage = (TextMessage) input;
    ValueEncoderContext valueEncoderContext = (ValueEncoderContext) output;
    String value = ((TextMessageImpl) textMessage).value;
    valueEncoderContext.add(CONTENT_KEY, value);
  }

}
