/*
 * Builds a fresh list of the camera quirks that apply to the running device. Each candidate class
 * is checked through its own static test, and an instance is added only when that test passes. The
 * list can therefore be empty, and its order always follows the order of the checks below. Each
 * call returns a new mutable ArrayList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.camera.core.impl.Quirk;

public class CheckRegistry {
    static List<Quirk> createAllChecks() {
        List<Quirk> arrayList = new ArrayList<>();
        // LollipopChecker, SamsungDeviceCheck and AndroidVersionChecker use their own named tests
        // instead of isApplicable. A new entry must call whichever static test its class offers,
        // inside one more guarded block like these.
        if (LollipopChecker.isLollipop()) {
            arrayList.add(new LollipopChecker());
        }
        if (Quirk1.isApplicable()) {
            arrayList.add(new Quirk1());
        }
        if (Quirk2.isApplicable()) {
            arrayList.add(new Quirk2());
        }
        if (Quirk3.isApplicable()) {
            arrayList.add(new Quirk3());
        }
        if (Quirk4.isApplicable()) {
            arrayList.add(new Quirk4());
        }
        if (Quirk5.isApplicable()) {
            arrayList.add(new Quirk5());
        }
        if (Quirk6.isApplicable()) {
            arrayList.add(new Quirk6());
        }
        if (Quirk7.isApplicable()) {
            arrayList.add(new Quirk7());
        }
        if (Quirk8.isApplicable()) {
            arrayList.add(new Quirk8());
        }
        if (Quirk9.isApplicable()) {
            arrayList.add(new Quirk9());
        }
        if (SamsungDeviceCheck.isSamsungBelowAndroid10()) {
            arrayList.add(new SamsungDeviceCheck());
        }
        if (AndroidVersionChecker.isBeforeAndroid14()) {
            arrayList.add(new AndroidVersionChecker());
        }
        if (Quirk10.isApplicable()) {
            arrayList.add(new Quirk10());
        }
        if (Quirk11.isApplicable()) {
            arrayList.add(new Quirk11());
        }
        if (Quirk12.isApplicable()) {
            arrayList.add(new Quirk12());
        }
        if (Quirk13.isApplicable()) {
            arrayList.add(new Quirk13());
        }
        return arrayList;
    }
}
