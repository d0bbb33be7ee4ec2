package androidx.databinding;

/** DataBindingUtil instantiates this class by name: the app's build supplies it, adding the app's own mapper (and the product page's parts) */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
	DataBinderMapperImpl() {
		addMapper(new de.lorbevik.business.android.aldi_at_ahead.AppDataBinderMapper());
		addMapper(new de.lorbevik.business.android.aldi_at_ahead.databinding.ProductDetailsPartsMapper());
	}
}
