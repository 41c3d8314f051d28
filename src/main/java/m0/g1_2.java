/*
 * Runs one of 29 numbered two-argument routines, or a fallback, picked by the id stored at
 * construction. Some routines fold a stream of elements into an accumulator: a joined string, a
 * rebuilt context, a count or the first matching element. Most routines draw one fixed piece of
 * screen text or an icon through an owner object that first decides whether drawing is needed.
 * Three routines call into VpnScreens directly. Apart from three icon vectors cached in static
 * fields of other classes, no state is shared between calls, so the order of calls does not
 * matter.
 */
package m0;

import app.update3.VpnScreens;

/** Bodies of several two-argument lambdas; {@link #e} selects which one runs. */
public final class g1_2 implements v4.e_2 {
    /**
     * Branch selector, fixed for the life of the instance. Every call to d reads it, so one
     * instance always runs the same branch. Values outside 0 to 28, negatives included, all reach
     * the default branch.
     */
    public final int e;

    /**
     * Stores the id as given, with no range check; an out-of-range id is only noticed at call
     * time, where it falls to the default branch.
     */
    public g1_2(int classId) {
        this.e = classId;
    }

    /**
     * Casts both arguments to the types the chosen branch expects, so a wrong type raises
     * ClassCastException before any work is done. The drawing branches return Unit; the folding
     * branches return the new accumulator.
     */
    @Override
    public final Object d(Object p1, Object p2) {
        int i = this.e;
        kotlin.Unit UnitINSTANCE = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                // Branches 0 to 2 each forward the boxed Integer to a different method of p1 and
                // return that method's result unchanged.
                return ((y1.y_2) p1).c0((Integer) p2);
            case 1:
                return ((y1.y_2) p1).g((Integer) p2);
            case 2:
                return ((y1.y_2) p1).a0((Integer) p2);
            case 3:
                String str = (String) p1;
                m4.f_2 coroutineElement = (m4.f_2) p2;
                // A null accumulator or element throws here instead of being printed as "null".
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "acc");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineElement, "element");
                // Joins element texts with ", " and no leading separator. Starting from "" with
                // elements A then B, the first step gives "A" and the second gives "A, B".
                if (str.length() == 0) {
                    return coroutineElement.toString();
                }
                return str + ", " + coroutineElement;
            case 4:
                m4.h_2 coroutineContext = (m4.h_2) p1;
                m4.f_2 coroutineElement2 = (m4.f_2) p2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineContext, "acc");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineElement2, "element");
                // Takes away whatever part of the accumulator shares the new element's key, so an
                // element with a repeated key replaces the older one instead of being added twice.
                m4.h_2 removed = coroutineContext.B(coroutineElement2.getKey());
                m4.i_2 emptyCoroutineContext = m4.i_2.e;
                // If nothing remains after the removal, the new element alone is the whole result;
                // no combined node is built.
                if (removed == emptyCoroutineContext) {
                    return coroutineElement2;
                }
                m4.d_2 continuationInterceptorKey = m4.d_2.e;
                // Looks up the part stored under m4.d_2.e so that it can be kept apart and placed
                // on the outside of the rebuilt result.
                m4.e_2 continuationInterceptor = (m4.e_2) removed.e(continuationInterceptorKey);
                // Without such a part, the result is simply the new element joined with the
                // remainder.
                if (continuationInterceptor == null) {
                    return new m4.b_2(coroutineElement2, removed);
                }
                m4.h_2 left = removed.B(continuationInterceptorKey);
                // If that part was the only thing left, the result pairs it with the new element.
                if (left == emptyCoroutineContext) {
                    return new m4.b_2(continuationInterceptor, coroutineElement2);
                }
                // Otherwise the m4.d_2.e part wraps the new element together with the rest. Each
                // fold step rebuilds the result this way, so that part stays on the outside.
                return new m4.b_2(continuationInterceptor, new m4.b_2(coroutineElement2, left));
            case 5:
                // Only h5.n1_2 elements change the accumulator; any other element passes it
                // through unchanged.
                int count = 1;
                m4.f_2 coroutineElement3 = (m4.f_2) p2;
                if (coroutineElement3 instanceof h5.n1_2) {
                    // A non-Integer accumulator, such as an earlier element or null, counts as 1.
                    // Starting from 0: the first match returns that element, the second sees a
                    // non-Integer and returns 2, and the third returns 3.
                    Integer num = p1 instanceof Integer ? (Integer) p1 : null;
                    if (num != null) {
                        count = num.intValue();
                    }
                    // An accumulator of 0 means nothing has matched yet, so the element itself is
                    // kept. The result is therefore the single element when exactly one matches,
                    // and a count when there are several.
                    if (count != 0) {
                        p1 = Integer.valueOf(count + 1);
                    } else {
                        p1 = coroutineElement3;
                    }
                }
                return p1;
            case 6:
                h5.n1_2 threadElement = (h5.n1_2) p1;
                m4.f_2 coroutineElement4 = (m4.f_2) p2;
                // Keeps the first h5.n1_2 found. Once the accumulator is non-null, later elements
                // are ignored, and non-matching elements leave it null.
                if (threadElement == null) {
                    if (coroutineElement4 instanceof h5.n1_2) {
                        return (h5.n1_2) coroutineElement4;
                    }
                    return null;
                }
                return threadElement;
            case 7:
                m4.f_2 coroutineElement5 = (m4.f_2) p2;
                // Returns the accumulator unchanged. The cast of p2 on the line above still throws
                // if the element has the wrong type.
                return (m5.w_2) p1;
            case 8:
                p0.p_2 owner = (p0.p_2) p1;
                int changed2 = ((Integer) p2).intValue();
                // Bit 0 of the flags is passed on, and the second argument is false only when the
                // low two bits equal 2. For example, changed 2 gives N(0, false) and changed 3
                // gives N(1, true). Only a true result draws the text; otherwise Q is called
                // instead. Branches 9 to 25 repeat this same check.
                if (owner.N(changed2 & 1, (changed2 & 3) != 2)) {
                    // The calls in branches 8 to 17 and 21 to 22 differ from this one only in the
                    // text; the trailing 6, 0, 262142 stay the same.
                    l2_2.b("Private DNS", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, owner, 6, 0, 262142);
                } else {
                    owner.Q();
                }
                return UnitINSTANCE;
            case 9:
                p0.p_2 owner2 = (p0.p_2) p1;
                int changed3 = ((Integer) p2).intValue();
                if (owner2.N(changed3 & 1, (changed3 & 3) != 2)) {
                    l2_2.b("Откройте настройки Private DNS / “Персональный DNS-сервер”, выберите “Автоматически” или “Выключено”, сохраните и вернитесь в приложение.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, owner2, 6, 0, 262142);
                } else {
                    owner2.Q();
                }
                return UnitINSTANCE;
            case 10:
                p0.p_2 owner3 = (p0.p_2) p1;
                int changed4 = ((Integer) p2).intValue();
                if (owner3.N(changed4 & 1, (changed4 & 3) != 2)) {
                    l2_2.b("Как работает подключение", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, owner3, 6, 0, 262142);
                } else {
                    owner3.Q();
                }
                return UnitINSTANCE;
            case 11:
                p0.p_2 owner4 = (p0.p_2) p1;
                int changed5 = ((Integer) p2).intValue();
                if (owner4.N(changed5 & 1, (changed5 & 3) != 2)) {
                    l2_2.b("Приложение использует VPN-разрешение только для DNS. При включённой настройке «Никогда не отключаться» оно ждёт сеть и отправляет DNS через ClearRoute, как только сеть появляется. Если выключить настройку, после длительного сбоя приложение временно отключит DNS-туннель и будет пробовать снова.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, owner4, 6, 0, 262142);
                } else {
                    owner4.Q();
                }
                return UnitINSTANCE;
            case 12:
                p0.p_2 owner5 = (p0.p_2) p1;
                int changed6 = ((Integer) p2).intValue();
                if (owner5.N(changed6 & 1, (changed6 & 3) != 2)) {
                    l2_2.b("Разрешить обновление", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, owner5, 6, 0, 262142);
                } else {
                    owner5.Q();
                }
                return UnitINSTANCE;
            case 13:
                p0.p_2 owner6 = (p0.p_2) p1;
                int changed7 = ((Integer) p2).intValue();
                if (owner6.N(changed7 & 1, (changed7 & 3) != 2)) {
                    l2_2.b("Android попросит разрешить ClearRoute устанавливать обновления приложения. Включите разрешение и вернитесь сюда — откроется подтверждение установки.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, owner6, 6, 0, 262142);
                } else {
                    owner6.Q();
                }
                return UnitINSTANCE;
            case 14:
                p0.p_2 owner7 = (p0.p_2) p1;
                int changed8 = ((Integer) p2).intValue();
                if (owner7.N(changed8 & 1, (changed8 & 3) != 2)) {
                    // Cached "Rounded.Settings" vector, built on first use
                    o1.e_2 icon = s1.c_2.m;
                    if (icon == null) {
                        // The builder gets a 24 by 24 size and a 24 by 24 viewport. The path below
                        // is given in those viewport units, and each path, together with its fill,
                        // is added to the builder once the path is closed.
                        o1.d_2 builder = new o1.d_2("Rounded.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = o1.g0_2.a;
                        i1.l0_2 fill = new i1.l0_2(i1.r_2.b);
                        o1.f_2 path = new o1.f_2(0);
                        path.j(19.5f, 12.0f);
                        path.e(0.0f, -0.23f, -0.01f, -0.45f, -0.03f, -0.68f);
                        path.i(1.86f, -1.41f);
                        path.e(0.4f, -0.3f, 0.51f, -0.86f, 0.26f, -1.3f);
                        path.i(-1.87f, -3.23f);
                        path.e(-0.25f, -0.44f, -0.79f, -0.62f, -1.25f, -0.42f);
                        path.i(-2.15f, 0.91f);
                        path.e(-0.37f, -0.26f, -0.76f, -0.49f, -1.17f, -0.68f);
                        path.i(-0.29f, -2.31f);
                        path.d(14.8f, 2.38f, 14.37f, 2.0f, 13.87f, 2.0f);
                        path.g(-3.73f);
                        path.d(9.63f, 2.0f, 9.2f, 2.38f, 9.14f, 2.88f);
                        path.h(8.85f, 5.19f);
                        path.e(-0.41f, 0.19f, -0.8f, 0.42f, -1.17f, 0.68f);
                        path.h(5.53f, 4.96f);
                        path.e(-0.46f, -0.2f, -1.0f, -0.02f, -1.25f, 0.42f);
                        path.h(2.41f, 8.62f);
                        path.e(-0.25f, 0.44f, -0.14f, 0.99f, 0.26f, 1.3f);
                        path.i(1.86f, 1.41f);
                        path.d(4.51f, 11.55f, 4.5f, 11.77f, 4.5f, 12.0f);
                        path.l(0.01f, 0.45f, 0.03f, 0.68f);
                        path.i(-1.86f, 1.41f);
                        path.e(-0.4f, 0.3f, -0.51f, 0.86f, -0.26f, 1.3f);
                        path.i(1.87f, 3.23f);
                        path.e(0.25f, 0.44f, 0.79f, 0.62f, 1.25f, 0.42f);
                        path.i(2.15f, -0.91f);
                        path.e(0.37f, 0.26f, 0.76f, 0.49f, 1.17f, 0.68f);
                        path.i(0.29f, 2.31f);
                        path.d(9.2f, 21.62f, 9.63f, 22.0f, 10.13f, 22.0f);
                        path.g(3.73f);
                        path.e(0.5f, 0.0f, 0.93f, -0.38f, 0.99f, -0.88f);
                        path.i(0.29f, -2.31f);
                        path.e(0.41f, -0.19f, 0.8f, -0.42f, 1.17f, -0.68f);
                        path.i(2.15f, 0.91f);
                        path.e(0.46f, 0.2f, 1.0f, 0.02f, 1.25f, -0.42f);
                        path.i(1.87f, -3.23f);
                        path.e(0.25f, -0.44f, 0.14f, -0.99f, -0.26f, -1.3f);
                        path.i(-1.86f, -1.41f);
                        path.d(19.49f, 12.45f, 19.5f, 12.23f, 19.5f, 12.0f);
                        path.c();
                        path.j(12.04f, 15.5f);
                        path.e(-1.93f, 0.0f, -3.5f, -1.57f, -3.5f, -3.5f);
                        path.l(1.57f, -3.5f, 3.5f, -3.5f);
                        path.l(3.5f, 1.57f, 3.5f, 3.5f);
                        path.k(13.97f, 15.5f, 12.04f, 15.5f);
                        path.c();
                        // Adds the finished path with its fill, after both sub-paths (outer ring
                        // and inner circle) have been closed by c().
                        o1.d_2.a(builder, path.a, fill);
                        icon = builder.b();
                        s1.c_2.m = icon;
                    }
                    // The fourth argument is field o of the z_2 value read through
                    // owner7.j(a0_2.a). Branch 15 passes 0L there instead.
                    n0_2.b(icon, "Настройки", null, ((z_2) owner7.j(a0_2.a)).o, owner7, 48, 4);
                } else {
                    owner7.Q();
                }
                return UnitINSTANCE;
            case 15:
                p0.p_2 owner8 = (p0.p_2) p1;
                int changed9 = ((Integer) p2).intValue();
                if (owner8.N(changed9 & 1, (changed9 & 3) != 2)) {
                    // Cached "Rounded.ArrowBack" vector, built on first use
                    o1.e_2 imageVector2 = f6.l_2.a_3;
                    if (imageVector2 == null) {
                        // Same builder size and viewport as the settings icon; the result is
                        // stored in f6.l_2.a_3 so that later calls skip the path code.
                        o1.d_2 builder2 = new o1.d_2("Rounded.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType2 = o1.g0_2.a;
                        i1.l0_2 fill2 = new i1.l0_2(i1.r_2.b);
                        o1.f_2 path2 = new o1.f_2(0);
                        path2.j(19.0f, 11.0f);
                        path2.f(7.83f);
                        path2.i(4.88f, -4.88f);
                        path2.e(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.42f);
                        path2.e(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        path2.i(-6.59f, 6.59f);
                        path2.e(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                        path2.i(6.59f, 6.59f);
                        path2.e(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        path2.e(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        path2.h(7.83f, 13.0f);
                        path2.f(19.0f);
                        path2.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path2.l(-0.45f, -1.0f, -1.0f, -1.0f);
                        path2.c();
                        o1.d_2.a(builder2, path2.a, fill2);
                        imageVector2 = builder2.b();
                        f6.l_2.a_3 = imageVector2;
                    }
                    n0_2.b(imageVector2, "Назад", null, 0L, owner8, 48, 12);
                } else {
                    owner8.Q();
                }
                return UnitINSTANCE;
            case 16:
                p0.p_2 owner9 = (p0.p_2) p1;
                int changed10 = ((Integer) p2).intValue();
                if (owner9.N(changed10 & 1, (changed10 & 3) != 2)) {
                    l2_2.b("Электронная почта", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, owner9, 6, 0, 262142);
                } else {
                    owner9.Q();
                }
                return UnitINSTANCE;
            case 17:
                p0.p_2 owner10 = (p0.p_2) p1;
                int changed11 = ((Integer) p2).intValue();
                if (owner10.N(changed11 & 1, (changed11 & 3) != 2)) {
                    l2_2.b("6-значный код из письма", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, owner10, 6, 0, 262142);
                } else {
                    owner10.Q();
                }
                return UnitINSTANCE;
            case 18:
                p0.p_2 owner11 = (p0.p_2) p1;
                int changed12 = ((Integer) p2).intValue();
                if (owner11.N(changed12 & 1, (changed12 & 3) != 2)) {
                    // Unlike the other text calls, the third argument is field s of the z_2 value
                    // instead of 0L, and the last number is 262138 rather than 262142, a
                    // difference of 4.
                    l2_2.b("Введите название сервиса...", null, ((z_2) owner11.j(a0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, owner11, 6, 0, 262138);
                } else {
                    owner11.Q();
                }
                return UnitINSTANCE;
            case 19:
                p0.p_2 owner12 = (p0.p_2) p1;
                int changed13 = ((Integer) p2).intValue();
                if (owner12.N(changed13 & 1, (changed13 & 3) != 2)) {
                    // Cached "Rounded.Search" vector, built on first use
                    o1.e_2 searchIcon = a.a_2.g;
                    if (searchIcon == null) {
                        // Built the same way as the other two icons and cached in a.a_2.g. The
                        // path has two closed parts, the ring and the inner circle.
                        o1.d_2 builder3 = new o1.d_2("Rounded.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType3 = o1.g0_2.a;
                        i1.l0_2 fill3 = new i1.l0_2(i1.r_2.b);
                        o1.f_2 path3 = new o1.f_2(0);
                        path3.j(15.5f, 14.0f);
                        path3.g(-0.79f);
                        path3.i(-0.28f, -0.27f);
                        path3.e(1.2f, -1.4f, 1.82f, -3.31f, 1.48f, -5.34f);
                        path3.e(-0.47f, -2.78f, -2.79f, -5.0f, -5.59f, -5.34f);
                        path3.e(-4.23f, -0.52f, -7.79f, 3.04f, -7.27f, 7.27f);
                        path3.e(0.34f, 2.8f, 2.56f, 5.12f, 5.34f, 5.59f);
                        path3.e(2.03f, 0.34f, 3.94f, -0.28f, 5.34f, -1.48f);
                        path3.i(0.27f, 0.28f);
                        path3.o(0.79f);
                        path3.i(4.25f, 4.25f);
                        path3.e(0.41f, 0.41f, 1.08f, 0.41f, 1.49f, 0.0f);
                        path3.e(0.41f, -0.41f, 0.41f, -1.08f, 0.0f, -1.49f);
                        path3.h(15.5f, 14.0f);
                        path3.c();
                        path3.j(9.5f, 14.0f);
                        path3.d(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
                        path3.k(7.01f, 5.0f, 9.5f, 5.0f);
                        path3.k(14.0f, 7.01f, 14.0f, 9.5f);
                        path3.k(11.99f, 14.0f, 9.5f, 14.0f);
                        path3.c();
                        o1.d_2.a(builder3, path3.a, fill3);
                        searchIcon = builder3.b();
                        a.a_2.g = searchIcon;
                    }
                    // Uses the same field s as the hint text in branch 18.
                    n0_2.b(searchIcon, "Поиск", null, ((z_2) owner12.j(a0_2.a)).s, owner12, 48, 4);
                } else {
                    owner12.Q();
                }
                return UnitINSTANCE;
            case 20:
                p0.p_2 owner13 = (p0.p_2) p1;
                int changed14 = ((Integer) p2).intValue();
                if (owner13.N(changed14 & 1, (changed14 & 3) != 2)) {
                    // Takes its icon from f6.l_2.u() rather than a cached field here; branch 23
                    // uses the same source with a different label.
                    n0_2.b(f6.l_2.u(), "Очистить поиск", null, ((z_2) owner13.j(a0_2.a)).s, owner13, 48, 4);
                } else {
                    owner13.Q();
                }
                return UnitINSTANCE;
            case 21:
                p0.p_2 owner14 = (p0.p_2) p1;
                int changed15 = ((Integer) p2).intValue();
                if (owner14.N(changed15 & 1, (changed15 & 3) != 2)) {
                    l2_2.b("Разрешить диагностику?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, owner14, 6, 0, 262142);
                } else {
                    owner14.Q();
                }
                return UnitINSTANCE;
            case 22:
                p0.p_2 owner15 = (p0.p_2) p1;
                int changed16 = ((Integer) p2).intValue();
                if (owner15.N(changed16 & 1, (changed16 & 3) != 2)) {
                    l2_2.b("Раз в сутки при наличии интернета отправляются обезличенные технические события и журнал. Android может отложить отправку в режиме сна. Отправятся модель телефона, версии Android и приложения, тип сети, состояние VPN, ограничения питания и категории ошибок. Не отправляем DNS-запросы, сайты, IP, SSID, токены и переписку. Срок хранения — 14 дней.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, owner15, 6, 0, 262142);
                } else {
                    owner15.Q();
                }
                return UnitINSTANCE;
            case 23:
                p0.p_2 owner16 = (p0.p_2) p1;
                int changed17 = ((Integer) p2).intValue();
                if (owner16.N(changed17 & 1, (changed17 & 3) != 2)) {
                    n0_2.b(f6.l_2.u(), "Закрыть уведомление об обновлении", null, ((z_2) owner16.j(a0_2.a)).s, owner16, 48, 4);
                } else {
                    owner16.Q();
                }
                return UnitINSTANCE;
            case 24:
                p0.p_2 owner17 = (p0.p_2) p1;
                int changed18 = ((Integer) p2).intValue();
                if (owner17.N(changed18 & 1, (changed18 & 3) != 2)) {
                    // Branches 24 and 25 pass 0 where the other text branches pass 6.
                    l2_2.b("Выйти из аккаунта?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, owner17, 0, 0, 262142);
                } else {
                    owner17.Q();
                }
                return UnitINSTANCE;
            case 25:
                p0.p_2 owner18 = (p0.p_2) p1;
                int changed19 = ((Integer) p2).intValue();
                if (owner18.N(changed19 & 1, (changed19 & 3) != 2)) {
                    l2_2.b("Вход на этом телефоне будет удалён, VPN отключится. Можно будет войти в другой аккаунт. Если сервер недоступен, отзыв подключения на сервере не подтверждён; его можно удалить через Telegram-бота.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, owner18, 0, 0, 262142);
                } else {
                    owner18.Q();
                }
                return UnitINSTANCE;
            case 26:
                p0.p_2 owner19 = (p0.p_2) p1;
                ((Integer) p2).intValue();
                // Branches 26 to 28 skip the N check and always call into VpnScreens. The unboxed
                // flags are discarded, but a null or non-Integer p2 still throws. The value given
                // to p0.b_2.u is 1 here and in branch 28, and 7 in branch 27.
                VpnScreens.LogoHeader(p0.b_2.u(1), owner19);
                return UnitINSTANCE;
            case 27:
                p0.p_2 owner20 = (p0.p_2) p1;
                ((Integer) p2).intValue();
                VpnScreens.EmptyState(p0.b_2.u(7), owner20);
                return UnitINSTANCE;
            case 28:
                p0.p_2 owner21 = (p0.p_2) p1;
                ((Integer) p2).intValue();
                VpnScreens.DataSaverNote(p0.b_2.u(1), owner21);
                return UnitINSTANCE;
            default:
                // Reached by every id without a case of its own. p1 is only cast and never used,
                // and the result comes from calling g on field a of p2.
                y0.b_2 scope = (y0.b_2) p1;
                return ((o.z0_2) p2).a.g();
        }
    }

    /**
     * Ignores its first argument and stores only the id, so both constructors give the same
     * instance for the same id.
     */
    public g1_2(int unused, int classId) {
        this.e = classId;
    }
}
