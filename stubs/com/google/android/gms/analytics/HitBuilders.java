// Stand-in for Google Analytics' hit builders: each builds the hit's fields as a map.
package com.google.android.gms.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public class HitBuilders {

	protected static class HitBuilder<T extends HitBuilder<T>> {
		private final Map<String, String> hit = new LinkedHashMap<String, String>();

		HitBuilder(String type) {
			// Keys here are plain words like category; real hits use Measurement Protocol keys
			// such as &t and &ec.
			hit.put("type", type);
		}

		@SuppressWarnings("unchecked")
		T set(String key, String value) {
			hit.put(key, value);
			return (T) this;
		}

		public T setCategory(String category) {
			return set("category", category);
		}

		public T setLabel(String label) {
			return set("label", label);
		}

		public Map<String, String> build() {
			return hit;
		}
	}

	public static class AppViewBuilder extends HitBuilder<AppViewBuilder> {
		public AppViewBuilder() {
			super("screenview");
		}
	}

	public static class EventBuilder extends HitBuilder<EventBuilder> {
		public EventBuilder() {
			super("event");
		}

		public EventBuilder setAction(String action) {
			return set("action", action);
		}
	}

	public static class TimingBuilder extends HitBuilder<TimingBuilder> {
		public TimingBuilder() {
			super("timing");
		}

		public TimingBuilder setValue(long value) {
			return set("value", String.valueOf(value));
		}

		public TimingBuilder setVariable(String variable) {
			return set("variable", variable);
		}
	}
}
