package unnamed;

/**
 * Builder of detector options.
 */
public final class PipelineHandle extends com.google.android.gms.internal.mlkit_vision_internal_vkp.s9
		implements
			DetectorOptionsOrBuilder
{


	/** Constructs a new builder starting from the default instance. */
	PipelineHandle(DetectorOptionsAccess access)
	{
		// Starts from DetectorOptions.DEFAULT_INSTANCE.
		super(DetectorOptions.DEFAULT_INSTANCE);
	}





}
