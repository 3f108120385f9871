#!/usr/bin/env bash
# Developer tool (not run by the build): grows build/sources.include. Uses /tmp/libt (library classes only, made by
# build/android-res.sh into /tmp/libt from a copy of target/aar-files), /tmp/cp.txt (mvn dependency:build-classpath)
# and /tmp/fix (work dirs); see run_fp.sh.
# refresh library classes + R from current res, compute candidates, run fixpoint -> /tmp/fix/kept-$1.txt
set -e
N=$1
bash /work/main/build/android-res.sh /tmp/libt com.valvavan.storekeeper /tmp/libt/aar-files/fw/android-all.jar > /tmp/fix/libt.log 2>&1 || { echo "res failed"; tail -5 /tmp/fix/libt.log; exit 1; }
cd /tmp/fix; cp "$(dirname "$0")"/fixpoint.py "$(dirname "$0")"/kc.sh /tmp/fix/ 2>/dev/null || true
find /work/main/src/main/java -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^/work/main/src/main/java/||' | grep -vE '\.[0-9]+\.(kt|java)$' | sort > all.txt
cut -f1 /work/main/build/library-copies.txt | sort > libcopies.txt
comm -23 all.txt libcopies.txt > cand-$N.txt
rm -rf w-$N
python3 fixpoint.py cand-$N.txt kept-$N.txt /tmp/fix/w-$N > fp-$N.log 2>&1
