/*
 * Replaces System.out with a stream that copies every byte both to the original stdout and to an
 * in-memory buffer. The buffer is read back as the lines that begin with "engine: ". start must
 * run before the output of interest, and lines and has see only what was written since the latest
 * start.
 */
package com.callaria.moflow;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Captures what the engine stand-in prints ("engine: Name(args)") while still echoing it. */
public final class EngineLog {
	/**
	 * Read once at class load, so every start echoes to the real stdout and never to a stream
	 * installed by an earlier start.
	 */
	private static final PrintStream ORIGINAL = System.out;
	private static ByteArrayOutputStream captured = new ByteArrayOutputStream();

	public static synchronized void start() {
		captured = new ByteArrayOutputStream();
		// Each stream writes to the buffer that was current when it was created, so an older
		// stream never feeds a newer buffer.
		final ByteArrayOutputStream sink = captured;
		System.setOut(new PrintStream(new OutputStream() {
			@Override
			public void write(int b) {
				ORIGINAL.write(b);
				// Uses the same lock as the static synchronized methods, so lines never reads the
				// buffer in the middle of a write.
				synchronized (EngineLog.class) {
					sink.write(b);
				}
			}

			@Override
			public void write(byte[] b, int off, int len) {
				ORIGINAL.write(b, off, len);
				synchronized (EngineLog.class) {
					sink.write(b, off, len);
				}
			}
		}, true));
	}

	public static synchronized List<String> lines() {
		List<String> engine = new ArrayList<String>();
		for (String line : Arrays.asList(captured.toString().split("\n"))) {
			if (line.startsWith("engine: ")) {
				// Drops the 8-character "engine: " prefix, e.g. "engine: Resume()" becomes
				// "Resume()".
				engine.add(line.substring(8));
			}
		}
		return engine;
	}

	public static boolean has(String text) {
		for (String line : lines()) {
			if (line.contains(text)) {
				return true;
			}
		}
		return false;
	}
}
