package com.obdemex.yingshenwen.dm248;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Consumer;

import stubs.MixerDevice;

/** A connected test's start and end: before each test the app connects to the stand-in mixer; after it, the app exits. */
@RunWith(RobolectricTestRunner.class)
public abstract class ConnectedTestBase {
    private final Consumer<MixerDevice> before;
    protected Connected app;
    protected Pages pages;

    protected ConnectedTestBase() {
        this(mixer -> { });
    }

    /** before: sets the stand-in's state before the app connects. */
    protected ConnectedTestBase(Consumer<MixerDevice> before) {
        this.before = before;
    }

    @Before
    public void connect() throws Exception {
        app = new Connected(before);
        pages = new Pages(app.host);
    }

    @After
    public void close() {
        pages.leave();
        app.close();
    }
}
