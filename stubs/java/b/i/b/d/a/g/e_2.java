// Stands in for Play Core's Task under its shrunk name b.i.b.d.a.g.e_2 (d = addOnSuccessListener, b
// = addOnFailureListener): hands on to the real com.google.android.play.core.tasks.Task, giving its
// result under the shrunk type.
package b.i.b.d.a.g;

import com.google.android.play.core.tasks.Task;

public final class e_2<T> {

	/** Success callback (the result under its shrunk type). */
	public interface OnSuccess<T> {
		void onSuccess(T result);
	}

	/** Failure callback. */
	public interface OnFailure {
		void onFailure(Exception e);
	}

	/** Turns the real result into its shrunk type. */
	public interface Mapper<S, T> {
		T map(S result);
	}

	private final Task<?> task;
	private final Mapper<Object, T> mapper;

	@SuppressWarnings("unchecked")
	public <S> e_2(Task<S> task, Mapper<S, T> mapper) {
		this.task = task;
		this.mapper = (Mapper<Object, T>) mapper;
	}

	// addOnSuccessListener
	public e_2<T> d(OnSuccess<T> listener) {
		task.addOnSuccessListener(result -> listener.onSuccess(mapper.map(result)));
		return this;
	}

	// addOnFailureListener
	public e_2<T> b(OnFailure listener) {
		task.addOnFailureListener(listener::onFailure);
		return this;
	}
}
