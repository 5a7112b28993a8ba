package app.util;

import android.graphics.Bitmap;
import android.util.Log;

import l1.a.e0;

import top.renlevio.base.UFlyApplication;

public final class QrCodeTask extends p1.p.j.a.h implements p1.r.a.p {
    public e0 scope;
    public final String url;
    public final String inviteCode;
    public final int size;

    @Override
    public final Object i(Object obj, Object obj2) {
        p1.p.d completion = (p1.p.d) obj2;
        p1.r.b.i.e(completion, "completion");
        completion.c();
        s.j.a.d.K0(p1.l.a);

        Bitmap qrCode;
        // Any failure in loading the image or encoding yields null instead of an exception, so
        // callers must handle null.
        try {
            s.d.a.h request = s.d.a.c.e(UFlyApplication.a()).k().M(url);
            s.d.a.q.d target = new s.d.a.q.d(Integer.MIN_VALUE, Integer.MIN_VALUE);
            request.G(target, target, request, s.d.a.s.e.b);
            Bitmap downloadBitmap = (Bitmap) target.get();
            // inviteCode is appended to the query string as is, with no escaping.
            qrCode =
                    o1.a.a.b.b.b("https://app.xiaomi.com/details?id=top.ufly&query=" + inviteCode,
                            s.j.a.d.H(UFlyApplication.a(), size), -16777216, -1, downloadBitmap);
        } catch (Exception e) {
            Log.e("ShareUtil", "getQrCode: ", e);
            qrCode = null;
        }
        return qrCode;
    }

    @Override
    public final Object m(Object result) {
        s.j.a.d.K0(result);

        Bitmap qrCode;
        try {
            s.d.a.h request = s.d.a.c.e(UFlyApplication.a()).k().M(url);
            s.d.a.q.d target = new s.d.a.q.d(Integer.MIN_VALUE, Integer.MIN_VALUE);
            request.G(target, target, request, s.d.a.s.e.b);
            Bitmap downloadBitmap = (Bitmap) target.get();
            qrCode =
                    o1.a.a.b.b.b("https://app.xiaomi.com/details?id=top.ufly&query=" + inviteCode,
                            s.j.a.d.H(UFlyApplication.a(), size), -16777216, -1, downloadBitmap);
        } catch (Exception e) {
            Log.e("ShareUtil", "getQrCode: ", e);
            qrCode = null;
        }
        return qrCode;
    }

    public QrCodeTask(String url, String inviteCode, int size, p1.p.d completion) {
        super(2, completion);
        this.url = url;
        this.inviteCode = inviteCode;
        this.size = size;
    }

    @Override
    public final p1.p.d<p1.l> f(Object obj, p1.p.d<?> completion) {
        p1.r.b.i.e(completion, "completion");
        QrCodeTask qrCodeTask = new QrCodeTask(url, inviteCode, size, completion);
        qrCodeTask.scope = (e0) obj;
        return (p1.p.d<p1.l>) (p1.p.d) qrCodeTask;
    }
}
