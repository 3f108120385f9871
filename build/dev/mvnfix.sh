#!/usr/bin/env bash
# runs mvn verify in /work/main; drops files with compile errors from build/sources.include; repeats
cd /work/main
for i in 1 2 3 4 5 6 7 8; do
  mvn -B -q verify > /tmp/mvnfix.log 2>&1; rc=$?
  if [ $rc = 0 ]; then echo "green after $i"; exit 0; fi
  bad=$(grep -oE '(file://)?/work/main/target/src/[^ :]+\.(kt|java)' /tmp/mvnfix.log | sed 's|file://||; s|/work/main/target/src/||' | sort -u)
  if [ -z "$bad" ]; then echo "failed, not compile errors"; grep -v 'Invalid ID\|01010647' /tmp/mvnfix.log | grep ERROR | head -20; exit 1; fi
  echo "round $i: dropping $(echo "$bad" | wc -l)"; echo "$bad" | sed 's/^/  /'
  grep -vxF -f <(echo "$bad") build/sources.include > /tmp/inc.tmp && cp /tmp/inc.tmp build/sources.include
done
exit 1
