/*
 * Static front over one izd. Each static accessor calls zza() on the shared instance c, which
 * delegates to b, and returns one value read from the izd it gets back. Three accessors return
 * String and the rest return long.
 */
package unnamed;

import com.google.android.gms.internal.measurement.l3;

public final class czd implements iad<izd> {
    /**
     * Created during class initialization, so the first static call builds it. Instances made
     * through the public constructor get their own b.
     */
    private static final czd c = new czd();
    private final iad<izd> b;

    public czd() {
        iad supplier = l3.b(new jzd());
        // b holds the result of passing a new jzd through two l3 calls, and zza() goes through it
        // on every access.
        this.b = l3.a(supplier);
    }

    public static long A() {
        return c.zza().h();
    }

    public static long B() {
        return c.zza().C();
    }

    public static long C() {
        return c.zza().T();
    }

    public static long D() {
        return c.zza().J();
    }

    public static long E() {
        return c.zza().G();
    }

    public static long F() {
        return c.zza().F();
    }

    public static long G() {
        return c.zza().I();
    }

    public static long H() {
        return c.zza().g();
    }

    public static long I() {
        return c.zza().p();
    }

    public static long J() {
        return c.zza().b();
    }

    public static long a() {
        return c.zza().c();
    }

    public static long b() {
        return c.zza().r();
    }

    public static long c() {
        return c.zza().q();
    }

    public static long d() {
        return c.zza().m();
    }

    public static long e() {
        return c.zza().o();
    }

    public static long f() {
        return c.zza().k();
    }

    public static long g() {
        return c.zza().n();
    }

    public static String i() {
        return c.zza().j();
    }

    public static String j() {
        return c.zza().i();
    }

    public static String k() {
        return c.zza().l();
    }

    public static long l() {
        return c.zza().zza();
    }

    public static long m() {
        return c.zza().zzb();
    }

    public static long n() {
        return c.zza().x();
    }

    public static long o() {
        return c.zza().z();
    }

    public static long p() {
        return c.zza().y();
    }

    public static long q() {
        return c.zza().B();
    }

    public static long r() {
        return c.zza().D();
    }

    public static long s() {
        return c.zza().A();
    }

    public static long t() {
        return c.zza().f();
    }

    public static long u() {
        return c.zza().e();
    }

    public static long v() {
        return c.zza().u();
    }

    public static long w() {
        return c.zza().E();
    }

    public static long x() {
        return c.zza().H();
    }

    public static long y() {
        return c.zza().d();
    }

    public static long z() {
        return c.zza().a();
    }

    @Override
    public final izd zza() {
        // No result is kept here, so each static accessor calls b.zza() again.
        return this.b.zza();
    }
}
