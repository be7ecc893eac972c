/*
 * An immutable set of nine option values, filled in through the nested builder. Callers chain
 * setters on a_2, then call a(), which passes the builder to the b_2 constructor; that constructor
 * reads each value back through the builder's package-private getters. Values that are never set
 * keep the builder defaults: 1 for two of the int fields, false or 0 for the others, and null for
 * the x_2 reference.
 */
package com.google.android.gms.ads.nativead;

import t0.x_2;

public final class b_2 {
    private final boolean a;
    private final int b;
    private final boolean c;
    private final int d;
    private final x_2 e;
    private final boolean f;
    private final boolean g;
    private final int h;
    private final int i;

    /**
     * The byte array parameter is ignored, and a() passes null for it. Each value is copied once
     * into a final field, so later calls on the same builder do not change an instance that is
     * already built.
     */
    b_2(a_2 builder, byte[] unused) {
        a = builder.i();
        b = builder.j();
        c = builder.k();
        d = builder.m();
        e = builder.l();
        f = builder.n();
        g = builder.o();
        h = builder.p();
        i = builder.r();
    }

    public int a() {
        return d;
    }

    public int b() {
        return b;
    }

    public x_2 c() {
        return e;
    }

    public boolean d() {
        return c;
    }

    public boolean e() {
        return a;
    }

    public final boolean f() {
        return f;
    }

    public final int g() {
        return h;
    }

    public final boolean h() {
        return g;
    }

    public final int i() {
        return i;
    }

    /**
     * Builder setters and b_2 getters do not share letters. c(int) is read back by a(), d(int) by
     * b(), h(x_2) by c(), f(boolean) by d(), g(boolean) by e(), e(boolean) by f() and q(int) by
     * i().
     */
    public static final class a_2 {
        private x_2 d;
        private boolean a = false;
        private int b = 0;
        private boolean c = false;
        private int e = 1;
        private boolean f = false;
        private boolean g = false;
        private int h = 0;
        private int i = 1;

        public b_2 a() {
            return new b_2(this, null);
        }

        /**
         * Sets two fields in one call. The flag is later returned by b_2.h() and the int by
         * b_2.g(), so the order of the arguments is the reverse of the getter letters.
         */
        public a_2 b(int intValue, boolean flag) {
            this.g = flag;
            this.h = intValue;
            return this;
        }

        public a_2 c(int value) {
            this.e = value;
            return this;
        }

        public a_2 d(int value) {
            b = value;
            return this;
        }

        public a_2 e(boolean flag) {
            this.f = flag;
            return this;
        }

        public a_2 f(boolean flag) {
            this.c = flag;
            return this;
        }

        public a_2 g(boolean flag) {
            a = flag;
            return this;
        }

        public a_2 h(x_2 value) {
            this.d = value;
            return this;
        }

        final boolean i() {
            return a;
        }

        final int j() {
            return b;
        }

        final boolean k() {
            return c;
        }

        final x_2 l() {
            return d;
        }

        final int m() {
            return e;
        }

        final boolean n() {
            return f;
        }

        final boolean o() {
            return g;
        }

        final int p() {
            return h;
        }

        /**
         * Unlike the other setters, this one is final. Its value defaults to 1 and is exposed as
         * b_2.i().
         */
        public final a_2 q(int value) {
            this.i = value;
            return this;
        }

        final int r() {
            return i;
        }
    }
}
