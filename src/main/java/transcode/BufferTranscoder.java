package transcode;

/** Turns a decoded resource into a resource holding its raw bytes. */
public interface BufferTranscoder {
    engine.ResponseBodyReader readBuffer(engine.ResponseBodyReader resource, settings.RequestContext context);
}
