/*
 * Mutable holder for one player's name, score and attack count, with equals, hashCode and toString
 * over all three fields.
 */
package app.score.team;

import kotlin.jvm.internal.Intrinsics;

public final class ScoreCounterBean {

    public String name;
    public int score;
    public int attack;

    public ScoreCounterBean(String name, int score, int attack) {
        // Throws if name is null, so each bean starts with a name; the public field can still be
        // reassigned later.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.score = score;
        this.attack = attack;
    }

    @Override
    public boolean equals(Object item) {
        if (this != item) {
            if (item instanceof ScoreCounterBean) {
                ScoreCounterBean that = (ScoreCounterBean) item;
                if (Intrinsics.areEqual(this.name, that.name) && this.score == that.score && this.attack == that.attack) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.name;
        int i = 0;
        if (str != null) {
            i = str.hashCode();
        }
        // Combines the fields in order: for name hash h, score 2 and attack 3 this gives
        // (h*31+2)*31+3 = 961h+65. The value changes whenever a field is edited.
        return Integer.hashCode(this.attack) + ((i * 31 + Integer.hashCode(this.score)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder r = new StringBuilder("ScoreCounterBean(name=");
        r.append(this.name);
        r.append(", score=");
        r.append(this.score);
        r.append(", attack=");
        return r.append(this.attack).append(")").toString();
    }

}
