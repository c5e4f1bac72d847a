/*
 * Drives the EGL config chooser and context factory through an EGL10 built as a dynamic proxy. The
 * proxy answers config queries from the attribute maps in Config. It records the attribute list
 * given to eglCreateContext in a static field, which the context test reads back.
 */
package com.callaria.moflow;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.Map;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;

/** The EGL choosers against a fake EGL10: no GL surface exists in a test. */
@RunWith(RobolectricTestRunner.class)
public class EglTest {
	private static final class Config extends EGLConfig {
		/**
		 * Attribute id to value; the proxy's eglGetConfigAttrib reads values from here.
		 */
		final Map<Integer, Integer> attributes;

		Config(Map<Integer, Integer> attributes) {
			this.attributes = attributes;
		}
	}

	/**
	 * Stencil size is 0 in every config, so only colour, alpha and depth vary between them.
	 */
	private static Config config(int red, int green, int blue, int alpha, int depth) {
		return new Config(Map.of(EGL10.EGL_RED_SIZE, red, EGL10.EGL_GREEN_SIZE, green, EGL10.EGL_BLUE_SIZE, blue,
				EGL10.EGL_ALPHA_SIZE, alpha, EGL10.EGL_DEPTH_SIZE, depth, EGL10.EGL_STENCIL_SIZE, 0));
	}

	private static int[] lastAttributes;

	private static EGL10 egl(Config... configs) {
		// Dispatches on method name; the requested attribute list is ignored and every config is
		// returned, so all filtering is left to the chooser.
		return (EGL10) Proxy.newProxyInstance(EGL10.class.getClassLoader(), new Class<?>[] {EGL10.class}, (p, m, a) -> {
			switch (m.getName()) {
				case "eglChooseConfig":
					// A null output array means the caller only wants the count, which is written
					// in both cases.
					if (a[2] != null) {
						System.arraycopy(configs, 0, a[2], 0, configs.length);
					}
					((int[]) a[4])[0] = configs.length;
					return true;
				case "eglGetConfigAttrib":
					((int[]) a[3])[0] = ((Config) a[1]).attributes.get(a[2]);
					return true;
				case "eglCreateContext":
					lastAttributes = (int[]) a[3];
					return null;
				default:
					return null;
			}
		});
	}

	@Test
	public void chooserKeepsFirst565WithDepthAndThrowsWhenNoneMatch() {
		Config shallow = config(5, 6, 5, 0, 8);
		Config rgba = config(8, 8, 8, 8, 24);
		Config first = config(5, 6, 5, 0, 16);
		Config second = config(5, 6, 5, 0, 24);
		// Trace: shallow has depth 8 and rgba is 8/8/8/8, so neither is taken; first (5/6/5, depth
		// 16) is returned even though second has depth 24.
		assertSame(first, new EglConfigChooser().chooseConfig(egl(shallow, rgba, first, second), null));
		// When configs exist but none match, the chooser returns null; when there are none at all,
		// it throws IllegalArgumentException.
		assertSame(null, new EglConfigChooser().chooseConfig(egl(shallow, rgba), null));
		try {
			new EglConfigChooser().chooseConfig(egl(), null);
			fail();
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void contextFactoryAsksForVersionTwo() {
		new EglContextFactory().createContext(egl(), null, null);
		// The attribute list must be exactly these three ints, ending with EGL_NONE.
		assertArrayEquals(new int[] {12440, 2, EGL10.EGL_NONE}, lastAttributes);
	}
}
