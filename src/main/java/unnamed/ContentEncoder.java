package unnamed;

import java.io.IOException;

public final class ContentEncoder implements Encoder {

  public final static ContentEncoder INSTANCE = new ContentEncoder();

  public final static FieldDescriptor CONTENT_KEY = FieldDescriptor.of("content");

  @Override
  public final void encode(Object o, Object o1) throws IOException {
    TextMessage textMessage = (TextMessage) o;
    ValueEncoderContext valueEncoderContext = (ValueEncoderContext) o1;
    String value = ((TextMessageImpl) textMessage).value;
    valueEncoderContext.add(CONTENT_KEY, value);
  }

}
