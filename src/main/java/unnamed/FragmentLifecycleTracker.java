/*
 * Listens to fragment lifecycle callbacks and sends a FragmentLifecycleData event for each one
 * through the reporter, stamped with the clock's current millis. On pre-attach it also starts a
 * trace span built from the config holder and stores it in activeFragments under the fragment's
 * identity key, and onFragmentAttached removes that entry. Each event carries a label, the
 * fragment class name, the class names of two objects read from the fragment or null, and one more
 * fragment field, with names capped at 128 characters.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;

import kotlin.text.StringsKt;

/**
 * Handles Fragment lifecycle changes and generates corresponding monitoring data.
 */
public final class FragmentLifecycleTracker extends SharedUtils {
	public final EditCallback reporter;
	public final TimeAnchor clock;
	public final LocationClientHolder config;
	/**
	 * Maps the hex identity hash of a fragment instance to its started Span; LinkedHashMap keeps
	 * insertion order.
	 */
	public final LinkedHashMap activeFragments;

	public FragmentLifecycleTracker(EditCallback reporter, TimeAnchor clock, ConfigStore2 spanFactory, LocationClientHolder config) {
		super();
		this.reporter = reporter;
		this.clock = clock;
		this.config = config;
		this.activeFragments = new LinkedHashMap();
	}

	/**
	 * Monitors Fragment attachments and generates corresponding spans.
	 */
	@Override
	public void onFragmentPreAttached(androidx.fragment.app.b fm, Fragment f, FragmentHostContext context) {
		String fragmentName = f.getClass().getName();
		String spanName = "Fragment TTID ".concat(fragmentName);
		// long span names keep only the tail of the class name
		if (spanName.length() > 64) {
			spanName = StringHelpers.concat("Fragment TTID ", StringsKt.takeLast(fragmentName, 50));
		}
		// Keys on identity rather than class, so two instances of the same fragment class get
		// separate entries.
		String fragmentKey = Integer.toHexString(System.identityHashCode(f));
		LocationClientHolder holder = this.config;
		// The span is started at once and tagged with an attached event before it is stored.
		Span span = new SpanBuilder(
				spanName,
				(TraceSink) holder.traceSink,
				(TimeAnchor) holder.clock,
				(SpanBuilder) holder.parentBuilder,
				(TraceIdSource) holder.idSource,
				(TraceSampler) holder.sampler,
				(TraceContext) holder.traceContext
		).start();
		span.addEvent("fragment_lifecycle_attached");
		this.activeFragments.put(fragmentKey, span);
		AnalyticsLogger.report$default(
				this.reporter,
				new FragmentLifecycleData(
						"attached",
						StringsKt.take(f.getClass().getName(), 128),
						f.c() != null ? StringsKt.take(f.c().getClass().getName(), 128) : null,
						f.w != null ? StringsKt.take(f.w.getClass().getName(), 128) : null,
						f.z
				),
				this.clock.nowMillis(),
				EventSource.LIFECYCLE_FRAGMENT,
				null,
				null,
				null,
				null,
				null,
				false,
				1016
		);
	}

	@Override
	public void onFragmentAttached(androidx.fragment.app.b fm, Fragment f) {
		String fragmentKey = Integer.toHexString(System.identityHashCode(f));
		// Drops the span stored by onFragmentPreAttached for this instance, if any; removing an
		// absent key does nothing.
		this.activeFragments.remove(fragmentKey);
		AnalyticsLogger.report$default(
				this.reporter,
				new FragmentLifecycleData(
						"detached",
						StringsKt.take(f.getClass().getName(), 128),
						f.c() != null ? StringsKt.take(f.c().getClass().getName(), 128) : null,
						f.w != null ? StringsKt.take(f.w.getClass().getName(), 128) : null,
						f.z
				),
				this.clock.nowMillis(),
				EventSource.LIFECYCLE_FRAGMENT,
				null,
				null,
				null,
				null,
				null,
				false,
				1016
		);
	}

	@Override
	public void onFragmentCreated(androidx.fragment.app.b fm, Fragment f) {
		// Same event shape as the other callbacks; only the label string differs.
		AnalyticsLogger.report$default(
				this.reporter,
				new FragmentLifecycleData(
						"paused",
						StringsKt.take(f.getClass().getName(), 128),
						f.c() != null ? StringsKt.take(f.c().getClass().getName(), 128) : null,
						f.w != null ? StringsKt.take(f.w.getClass().getName(), 128) : null,
						f.z
				),
				this.clock.nowMillis(),
				EventSource.LIFECYCLE_FRAGMENT,
				null,
				null,
				null,
				null,
				null,
				false,
				1016
		);
	}

	@Override
	public void onFragmentViewCreated(androidx.fragment.app.b fm, Fragment f) {
		AnalyticsLogger.report$default(
				this.reporter,
				new FragmentLifecycleData(
						"resumed",
						StringsKt.take(f.getClass().getName(), 128),
						f.c() != null ? StringsKt.take(f.c().getClass().getName(), 128) : null,
						f.w != null ? StringsKt.take(f.w.getClass().getName(), 128) : null,
						f.z
				),
				this.clock.nowMillis(),
				EventSource.LIFECYCLE_FRAGMENT,
				null,
				null,
				null,
				null,
				null,
				false,
				1016
		);
	}
}
