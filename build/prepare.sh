#!/usr/bin/env bash
# Called by Maven (generate-sources) with the build mode, the build directory and the list of sources:
# mode "list" builds the files named in the list (build/sources.txt), "all" every file of src/main/java
# (to count the errors that are left).
# 1. copies those sources to target/included-src;
# 2. unpacks each AAR (target/aar/NAME) and its classes.jar (and libs/*.jar) into target/classes, so that both compilers see them;
# 3. runs Debian's aapt: R.java for the app's package and each package in build/r-packages.txt
#    (target/generated-sources/r), and the resource APK and test_config.properties that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
mode="${1:-list}"
target="${2:-target}"
list="${3:-build/sources.txt}"
framework=/usr/share/android-framework-res/framework-res.apk
src="$target/included-src"

rm -rf "$src"; mkdir -p "$src"
if [ "$mode" = all ]; then
  cp -r src/main/java/. "$src"/
else
  { grep -v '^\s*\(#\|$\)' "$list" || true; } | tar -C src/main/java -cf - -T - | tar -C "$src" -xf -
fi

aars=$( (ls "$target"/aar-files; echo module-files) | md5sum)
if [ "$(cat "$target/classes/.aar-classes" 2>/dev/null)" != "$aars" ]; then
  mkdir -p "$target/classes"
  for aar in "$target"/aar-files/*.aar; do
    name=$(basename "$aar" .aar)
    rm -rf "$target/aar/$name"; mkdir -p "$target/aar/$name"
    unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml R.txt -d "$target/aar/$name" 2>/dev/null || true
  done
  for jar in "$target"/aar/*/classes.jar "$target"/aar/*/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$target/classes"; fi
    # two libraries may ship a module file of the same name; keep each under its own name, so Kotlin sees both
    for m in $(unzip -Z1 "$jar" 'META-INF/*.kotlin_module' 2>/dev/null); do
      j=${jar#"$target"/aar/}; unzip -p "$jar" "$m" > "$target/classes/META-INF/${j//\//_}-${m#META-INF/}"
    done
  done
  # aapt (v1) reads an older resource format: inline each <macro>, spell <id/> as <item type="id"/> and @id/
  # as @+id/, a percentage dimen as a float, keep one of an attribute that a styleable names twice and drop those that
  # the framework lacks; folders for API levels above the framework's (29) go
  aapt dump resources "$framework" | grep -oE 'android:attr/\w+' | sort -u > "$target/framework-attrs.txt"
  python3 - "$target/aar" "$target/framework-attrs.txt" <<'PY'
import glob, re, shutil, sys
framework = {line.strip().split('/')[1] for line in open(sys.argv[2])}
for d in glob.glob(sys.argv[1] + '/*/res/*-v[3-9][0-9]'):
    shutil.rmtree(d)
macros = {}
for f in glob.glob(sys.argv[1] + '/*/res/values*/*.xml'):
    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()))
for f in glob.glob(sys.argv[1] + '/*/res/*/*.xml'):
    s = open(f, encoding='utf-8').read()
    t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
    t = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], t)
    t = re.sub(r'<id name=', '<item type="id" name=', t)
    t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
    t = t.replace('"@id/', '"@+id/')
    t = re.sub(r'<dimen name="([^"]+)">(\d+)%</dimen>',
               lambda m: '<item name="%s" type="dimen" format="float">%g</item>' % (m.group(1), int(m.group(2)) / 100), t)
    def dedupe(m):
        seen = set()
        def once(a):
            if a.group(1) in seen:
                return ''
            seen.add(a.group(1))
            return a.group(0)
        return re.sub(r'\s*<attr name="([^"]+)"\s*/>', once, m.group(0))
    for a in re.findall(r'<attr name="android:(\w+)"\s*/>', t):
        if a not in framework:
            t = re.sub(r'\s*<attr name="android:%s"\s*/>' % a, '', t)
    t = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, t, flags=re.S)
    if t != s:
        open(f, 'w', encoding='utf-8').write(t)
PY
  echo "$aars" > "$target/classes/.aar-classes"
fi

gen="$target/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen" "$target/test-classes/com/android/tools"
res_args=(-S src/main/res)
packages=$({ grep -v '^\s*\(#\|$\)' build/r-packages.txt || true; } | paste -sd: -)
while read -r lib; do
  if [ -d "$target/aar/$lib/res" ]; then
    res_args+=(-S "$target/aar/$lib/res")
  fi
done < <({ grep -v '^\s*\(#\|$\)' build/aar-resources.txt || true; })
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -A src/main/assets -I "$framework" \
  -J "$gen" --extra-packages "$packages" -F "$target/resources.ap_"
# Each library's R holds only the symbols of its R.txt, with the app's numbers (as the Android Gradle plugin
# makes them), rather than a full copy of the app's R per library.
python3 - "$gen/com/midarix/blibli/mta/R.java" "$gen" "$target/aar" build/aar-resources.txt <<'PY'
import os, re, sys
main = open(sys.argv[1], encoding='utf-8').read()
values = {}
for kind, body in re.findall(r'public static final class (\w+) \{(.*?)\n    \}', main, re.S):
    for name, value in re.findall(r'public static final int (\w+)\s*=\s*(\w+);', body):
        values[kind, name] = value
    for name, value in re.findall(r'public static final int\[\] (\w+) = \{(.*?)\};', body, re.S):
        values[kind, name] = '{' + ' '.join(value.split()) + '}'
for lib in [l.strip() for l in open(sys.argv[4]) if l.strip() and not l.startswith('#')]:
    folder = os.path.join(sys.argv[3], lib)
    if not os.path.exists(os.path.join(folder, 'R.txt')):
        continue
    pkg = re.search(r'package="([^"]+)"', open(os.path.join(folder, 'AndroidManifest.xml'), encoding='utf-8').read()).group(1)
    kinds = {}
    for line in open(os.path.join(folder, 'R.txt'), encoding='utf-8'):
        parts = line.split(' ', 3)
        if len(parts) >= 3 and (parts[1], parts[2]) in values:
            kinds.setdefault(parts[1], []).append((parts[0], parts[2], values[parts[1], parts[2]]))
        elif len(parts) >= 3 and parts[0] == 'int' and parts[1] == 'styleable' and '_android_' in parts[2] \
                and ('styleable', parts[2].replace('_android_', '_', 1)) in values:
            # a framework attribute that aapt's framework lacks (android:lStar): the app-namespace twin's index
            kinds.setdefault(parts[1], []).append((parts[0], parts[2], values['styleable', parts[2].replace('_android_', '_', 1)]))
    out = ['package %s;' % pkg, '', 'public final class R {']
    for kind, fields in sorted(kinds.items()):
        out.append('    public static final class %s {' % kind)
        out += ['        public static final %s %s = %s;' % (t, n, v) for t, n, v in fields]
        out.append('    }')
    out.append('}')
    os.makedirs(os.path.join(sys.argv[2], *pkg.split('.')), exist_ok=True)
    open(os.path.join(sys.argv[2], *pkg.split('.'), 'R.java'), 'w', encoding='utf-8').write('\n'.join(out) + '\n')
PY
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(realpath "$target")/resources.ap_
android_custom_package=com.midarix.blibli.mta
PROPS
