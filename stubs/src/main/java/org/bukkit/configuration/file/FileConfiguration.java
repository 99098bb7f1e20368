// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Map<String, Object> values = new LinkedHashMap<>();

	private final File file;

	private final Map<String, Object> defaults;

	private boolean copyDefaults;

	public FileConfiguration(File file, Map<String, Object> defaults) throws IOException {
		this.file = file;
		this.defaults = defaults;
		if (file.exists()) {
			values.putAll(read(file.toURI().toURL()));
		}
	}

	public static Map<String, Object> read(URL url) throws IOException {
		try (InputStream in = url.openStream()) {
			return new Yaml().load(in);
		}
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean value) {
		copyDefaults = value;
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		// Ignores defaults and turns any item, even null, into text; Bukkit falls back to defaults
		// and keeps only strings and primitive wrappers.
		if (values.get(path) instanceof List) {
			for (Object item : (List<?>) values.get(path)) {
				list.add(String.valueOf(item));
			}
		}
		return list;
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	public void save() {
		if (copyDefaults) {
			defaults.forEach(values::putIfAbsent);
		}
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try (FileWriter writer = new FileWriter(file)) {
			new Yaml(options).dump(values, writer);
		} catch (IOException exception) {
			throw new UncheckedIOException(exception);
		}
	}
}
