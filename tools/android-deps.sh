#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase initialize) after dependency:build-classpath wrote
# target/android/aars.txt (every AAR, transitively, in Maven's resolution order).
#  1. unpack each AAR to target/android/aars/<name>/
#  2. aapt (v1, Debian) packages app res + every AAR's res into target/android/resources.ap_,
#     generating R.java for the app package and, via --extra-packages, for each library package
#     that has resources; those R.java are compiled with javac.
#  3. extracts every classes.jar and libs/*.jar, and the compiled R classes, into TARGET/classes:
#     the output directory of the android-libs module, which the app module depends on (in the
#     reactor `mvn test` resolves that dependency to this directory). Not the app's own
#     target/classes: kotlin-maven-plugin leaves its output directory off its class path.
set -euo pipefail
BASEDIR=$1; TARGET=$2; APP_PACKAGE=$3
# Framework resources to link against. Debian's framework-res.apk is API 29 and lacks android:lStar,
# android:windowSplashScreen* and other API 30+ attributes that current AndroidX/Material use;
# aapt v1 reads the resources.arsc inside Robolectric's android-all 14 jar (API 34) fine
# (android-all 15's it cannot read). The pom copies that jar to target/android/android-all-14.jar.
FRAMEWORK_RES=${FRAMEWORK_RES:-$2/android/android-all-14.jar}
OUT=$TARGET/android
CLASSES=$TARGET/classes
mkdir -p "$OUT/aars" "$OUT/assets" "$CLASSES"
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }

stamp=$OUT/.stamp
if [[ -f $stamp && $stamp -nt $OUT/aars.txt && -d $CLASSES/androidx && -z $(find "$BASEDIR/src/main/res" "$BASEDIR/src/main/AndroidManifest.xml" "$BASEDIR/src/main/assets" "$BASEDIR/tools" -newer "$stamp" 2>/dev/null | head -1) ]]; then
  echo "android-deps: up to date"; exit 0
fi

# aapt v1 has no 'navigation' resource type (aapt2 added it): stage the app's res with
# res/navigation*/ moved to res/xml*/ and @navigation/ references rewritten to @xml/;
# R.navigation is added back to the app's R.java after aapt (same ids as R.xml).
APP_RES=$OUT/app-res
rm -rf "$APP_RES"; mkdir -p "$APP_RES"
[[ -d $BASEDIR/src/main/res ]] && cp -r "$BASEDIR/src/main/res/." "$APP_RES"
nav_names=()
for d in "$APP_RES"/navigation*; do
  [[ -d $d ]] || continue
  x=$APP_RES/xml${d#"$APP_RES"/navigation}
  mkdir -p "$x"
  for f in "$d"/*.xml; do nav_names+=("$(basename "$f" .xml)"); mv "$f" "$x/"; done
  rmdir "$d"
done
if (( ${#nav_names[@]} )); then
  { grep -rl '@navigation/' "$APP_RES" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'
fi
python3 "$BASEDIR/tools/sanitize-res.py" "$APP_RES" "$APP_RES"
res_args=(-S "$APP_RES")
pkgs=()
jars=()
while IFS= read -r aar || [[ -n $aar ]]; do
  [[ -z $aar ]] && continue
  name=$(basename "$aar" .aar)
  dir=$OUT/aars/$name
  if [[ ! -d $dir ]]; then
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
  fi
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [[ -f $j ]] && jars+=("$j")
  done
  if [[ -d $dir/res ]] && [[ -n $(ls -A "$dir/res") ]]; then
    python3 "$BASEDIR/tools/sanitize-res.py" "$dir/res" "$OUT/res/$name"
    res_args+=(-S "$OUT/res/$name")
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [[ -n $pkg && $pkg != "$APP_PACKAGE" ]] && pkgs+=("$pkg")
  fi
done < <(tr ':' '\n' < "$OUT/aars.txt")

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
cp "$BASEDIR/src/main/AndroidManifest.xml" "$OUT/AndroidManifest.xml"
rm -rf "$OUT/r"; mkdir -p "$OUT/r"
assets=()
[[ -d $BASEDIR/src/main/assets ]] && assets=(-A "$BASEDIR/src/main/assets")
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$OUT/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" "${assets[@]}" \
  -J "$OUT/r" \
  --extra-packages "$extra" \
  -F "$OUT/resources.ap_"
set +x
if (( ${#nav_names[@]} )); then
  python3 - "$OUT/r/${APP_PACKAGE//.//}/R.java" "${nav_names[@]}" <<'PY'
import re, sys
path, names = sys.argv[1], sys.argv[2:]
src = open(path).read()
xml = re.search(r"public static final class xml \{(.*?)\n    \}", src, re.S).group(1)
fields = []
for n in sorted(set(names)):
    m = re.search(r"public static final int " + re.escape(n) + r"=(0x[0-9a-f]+);", xml)
    fields.append(f"        public static final int {n}={m.group(1)};")
cls = "    public static final class navigation {\n" + "\n".join(fields) + "\n    }\n"
i = src.rindex("}")
open(path, "w").write(src[:i] + cls + src[i:])
PY
fi
find "$OUT/r" -name R.java > "$OUT/r-sources.txt"
rm -rf "$OUT/r-classes"; mkdir -p "$OUT/r-classes"
javac -nowarn -encoding UTF-8 --release 8 -d "$OUT/r-classes" @"$OUT/r-sources.txt"
python3 - "$CLASSES" "$OUT/r-classes" "${jars[@]}" <<'PY'
import os, shutil, sys, zipfile
out, rdir, jars = sys.argv[1], sys.argv[2], sys.argv[3:]
seen, services = set(), {}
for j in jars:
    with zipfile.ZipFile(j) as src:
        for e in src.infolist():
            n = e.filename
            if e.is_dir() or n == "META-INF/MANIFEST.MF" or n.endswith((".SF", ".RSA", ".DSA")):
                continue
            if n.startswith("META-INF/services/"):
                services.setdefault(n, []).append(src.read(n).decode().strip()); continue
            if n in seen:
                continue
            seen.add(n)
            dest = os.path.join(out, n)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, "wb") as f:
                f.write(src.read(n))
for n, parts in services.items():
    dest = os.path.join(out, n); os.makedirs(os.path.dirname(dest), exist_ok=True)
    open(dest, "w").write("\n".join(parts) + "\n")
shutil.copytree(rdir, out, dirs_exist_ok=True)
print(f"android-deps: {len(seen)} files from {len(jars)} jars + R classes in {out}")
PY
echo "android-deps: $(wc -l < "$OUT/r-sources.txt") R classes, $(echo "${res_args[@]}" | grep -o -- '-S' | wc -l) res dirs"
touch "$stamp"
