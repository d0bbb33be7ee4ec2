package androidx.databinding;

/** DataBindingUtil instantiates this class by name: the app's build supplies it, adding the app's own mapper */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
	DataBinderMapperImpl() {
		addMapper(new de.lorbevik.business.android.aldi_at_ahead.AppDataBinderMapper());
	}
}
