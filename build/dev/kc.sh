#!/usr/bin/env bash
# kc.sh OUTDIR EXTRA_CP @argfile-of-sources  -> compiles Kotlin (+ java refs) with the project's class path
set -uo pipefail
OUT=$1; EXTRA=$2; shift 2
R=/root/.m2/repository
CP="${KC_CLASSES:-/tmp/snap/classes}:$(cat /tmp/cp.txt)${EXTRA:+:$EXTRA}"
mkdir -p "$OUT"
java -Xmx${KC_XMX:-10g} -Xss8m -cp "$(cat /tmp/fix/kcp.txt)" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -no-stdlib -no-reflect -api-version 2.0 -jvm-target 17 -nowarn -Xnullability-annotations=@android.annotation:warn -d "$OUT" -cp "$CP" \
  -Xplugin=$R/org/jetbrains/kotlin/kotlin-compose-compiler-plugin-embeddable/2.2.21/kotlin-compose-compiler-plugin-embeddable-2.2.21.jar \
  -Xplugin=$R/org/jetbrains/kotlin/kotlin-parcelize-compiler/2.2.21/kotlin-parcelize-compiler-2.2.21.jar \
  "$@"
