#!/usr/bin/env bash
# Compiles build/sources.txt plus the given files (paths under src/main/java, or relative to it) in a
# build directory of its own, so that several people can check their files at once:
#   build/check.sh NAME FILE...      (NAME: a word of yours; the build goes to /tmp/check-NAME)
# Prints the compilers' errors; exits non-zero when there are any.
set -uo pipefail
cd "$(dirname "$0")/.."
name="$1"; shift
dir="/tmp/check-$name"
mkdir -p "$dir"
{ grep -v '^\s*\(#\|$\)' build/sources.txt || true; printf '%s\n' "$@" | sed 's#^src/main/java/##'; } | sort -u > "$dir/sources.txt"
rm -rf "$dir/target/classes"  # no class from an earlier run may stand in for a file that is out
MAVEN_OPTS="-Xmx${CHECK_XMX:-5g}" mvn -q -B compile -Dbuild.dir="$dir/target" -Dsources.list="$dir/sources.txt" > "$dir/log" 2>&1
rc=$?
grep -E '^\[ERROR\] (file:|/)|error:' "$dir/log" | sed "s#$dir/target/included-src/#src/main/java/#; s#file://##" | sort -u
[ $rc -eq 0 ] && echo "check: OK" || { grep -q -E '^\[ERROR\] (file:|/)|error:' "$dir/log" || tail -20 "$dir/log"; echo "check: FAILED"; }
exit $rc
