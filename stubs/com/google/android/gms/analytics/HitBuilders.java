// Stand-in for Google Analytics' hit builders: each builds the hit's fields as a map.
package com.google.android.gms.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public class HitBuilders {

	public static class AppViewBuilder {
		public Map<String, String> build() {
			Map<String, String> hit = new LinkedHashMap<String, String>();
			hit.put("type", "screenview");
			return hit;
		}
	}

	public static class EventBuilder {
		private final Map<String, String> hit = new LinkedHashMap<String, String>();

		public EventBuilder() {
			hit.put("type", "event");
		}

		public EventBuilder setCategory(String category) {
			hit.put("category", category);
			return this;
		}

		public EventBuilder setAction(String action) {
			hit.put("action", action);
			return this;
		}

		public EventBuilder setLabel(String label) {
			hit.put("label", label);
			return this;
		}

		public Map<String, String> build() {
			return hit;
		}
	}

	public static class TimingBuilder {
		private final Map<String, String> hit = new LinkedHashMap<String, String>();

		public TimingBuilder() {
			hit.put("type", "timing");
		}

		public TimingBuilder setCategory(String category) {
			hit.put("category", category);
			return this;
		}

		public TimingBuilder setValue(long value) {
			hit.put("value", String.valueOf(value));
			return this;
		}

		public TimingBuilder setVariable(String variable) {
			hit.put("variable", variable);
			return this;
		}

		public TimingBuilder setLabel(String label) {
			hit.put("label", label);
			return this;
		}

		public Map<String, String> build() {
			return hit;
		}
	}
}
