package transcode;

/** Turns a drawable resource into the resource the caller wants, or null when it cannot. */
public interface ResourceTransformer {
    resource.ResponseBodyReader transformDrawable(resource.ResponseBodyReader drawableResource, imageload.RequestContext n);
}
