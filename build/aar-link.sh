#!/usr/bin/env bash
# aar-link.sh - run by exec-maven-plugin in phase generate-sources (see pom.xml).
# Needs: unzip; aapt v1 (Debian package "aapt", Android 10); framework-res.apk of API 29
# (Debian package "android-framework-res").
#
#  1. unzips every AAR that Maven resolved (ordered lists written by dependency:build-classpath);
#  2. puts each AAR's classes.jar (+ libs/*.jar) on the class paths by extracting it into
#     target/classes (compile/runtime AARs: javac, kotlinc and surefire all see that directory)
#     or target/test-classes (test-only AARs, e.g. androidx.test:monitor from Robolectric);
#  3. rewrites the little aapt2-only syntax that aapt v1 rejects in library res/;
#  4. links app + library resources with aapt v1 against framework-res.apk:
#       target/app-resources.ap_      resource APK, loaded by Robolectric (binary resource mode)
#       <gen>/com/example/app/R.java  app R, final ids (res/values/public.xml pins are honoured)
#       <gen>/<lib pkg>/R.java        one R per library package that has resources: the symbols
#                                     of its R.txt with the app's final ids (what AGP does).
# Details go to target/aar/aar-link.log. AAR_REWRITE=0 turns step 3 off (to see what fails).
set -euo pipefail

basedir=$1    # ${project.basedir}
target=$2     # ${project.build.directory}
repo=$3       # ${settings.localRepository}
framework=$4  # framework-res.apk
gen=$5        # root of generated R.java
apk=$6        # resource apk to write
aardir=$7     # ${aar.dir}: the AAR lists dependency:build-classpath wrote; unpacked AARs go here
mainsrc=$8    # ${project.build.sourceDirectory}: the copy of the sources, cleared for a fresh copy

log=$aardir/aar-link.log
mkdir -p "$aardir"; : > "$log"

command -v aapt >/dev/null || { echo "aar-link: aapt not found (apt-get install -y aapt android-framework-res)" >&2; exit 1; }
command -v unzip >/dev/null || { echo "aar-link: unzip not found (apt-get install -y unzip)" >&2; exit 1; }
[ -f "$framework" ] || { echo "aar-link: $framework not found (apt-get install -y android-framework-res)" >&2; exit 1; }

read_list() { [ -s "$1" ] && tr ':' '\n' < "$1" | sed '/^$/d' || true; }

uz() {  # unzip, without the warnings about -x patterns that match nothing
  local rc=0
  unzip -qq -o "$@" 2>"$aardir/.unzip.err" || rc=$?
  grep -v '^caution: excluded filename not matched' "$aardir/.unzip.err" >&2 || true
  [ "$rc" -le 1 ] || exit "$rc"
}

rewrite() {  # aapt2-only syntax -> the aapt v1 equivalent, in one unpacked res/ directory
  local res=$1 f sum
  [ "${AAR_REWRITE:-1}" = 1 ] || return 0
  for f in "$res"/values*/*.xml; do
    [ -f "$f" ] || continue
    sum=$(md5sum < "$f")
    # <id name="x"/>                        -> <item type="id" name="x"/>
    # <attr format="f" name="android:x"/>   -> <attr name="android:x"/>   (in a declare-styleable;
    #                                          aapt v1 reads it as redefining a framework attr)
    sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      "$f"
    [ "$sum" = "$(md5sum < "$f")" ] || echo "rewrote <id>/<attr format> in ${f#"$aardir"/}" >> "$log"
  done
  # "@id/x" before x is defined with "@+id/x" (a forward reference) -> "@+id/x", the same id
  for f in "$res"/*/*.xml; do
    [ -f "$f" ] || continue
    case "$f" in "$res"/values*) continue ;; esac
    grep -q '"@id/' "$f" || continue
    sed -i 's#"@id/#"@+id/#g' "$f"
    echo "rewrote @id/ -> @+id/ in ${f#"$aardir"/}" >> "$log"
  done
}

unpack() {  # unpack one AAR (once); echo its directory
  local aar=$1 rel dir
  rel=${aar#"$repo"/}; rel=${rel%/*}        # androidx/appcompat/appcompat/1.3.1
  dir=$aardir/${rel//\//_}
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    uz "$aar" -d "$dir" -x 'jni/*' 'lint.jar' 'proguard.txt' 'public.txt' 'annotations.zip' 'aidl/*' 'META-INF/*'
    [ -d "$dir/res" ] && rewrite "$dir/res"
  fi
  echo "$dir"
}

extract_classes() {  # classes.jar + libs/*.jar of an unpacked AAR -> a class output directory
  local dir=$1 out=$2 j
  mkdir -p "$out"
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$j" ] || continue
    uz "$j" -d "$out" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/versions/*'
  done
}

mapfile -t main_aars < <(read_list "$aardir/main-aars.txt")   # compile+runtime scope, dependency order
mapfile -t all_aars < <(read_list "$aardir/all-aars.txt")     # ... + test scope

res_args=()
declare -A lib_rtxt=()   # manifest package -> R.txt files of the AARs with that package
for aar in "${main_aars[@]}"; do
  dir=$(unpack "$aar")
  extract_classes "$dir" "$target/classes"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && lib_rtxt[$pkg]+="$dir/R.txt "
  fi
  echo "main AAR ${aar#"$repo"/}" >> "$log"
done
for aar in "${all_aars[@]}"; do
  case " ${main_aars[*]} " in *" $aar "*) continue ;; esac
  dir=$(unpack "$aar")
  extract_classes "$dir" "$target/test-classes"
  echo "test AAR ${aar#"$repo"/}" >> "$log"
done

# Link. The first -S wins where two define the same resource (checked: an app string overrides
# appcompat's): the app first, then the libraries in Maven's dependency order. --auto-add-overlay
# lets the later -S directories add resources the earlier ones lack.
rm -rf "$gen" "$mainsrc"; mkdir -p "$gen"
cmd=(aapt package -f -m --auto-add-overlay
  -M "$basedir/src/main/AndroidManifest.xml"
  -I "$framework"
  -S "$basedir/src/main/res" "${res_args[@]}"
  -A "$basedir/src/main/assets"
  -J "$gen"
  --output-text-symbols "$aardir"
  -F "$apk")
echo "${cmd[*]}" >> "$log"
"${cmd[@]}"

# R.java of each library package, from its R.txt, with the app's final ids (aapt's own
# --extra-packages would copy all ~5000 symbols into every package: 69 MB of R.java, not 3 MB).
for pkg in "${!lib_rtxt[@]}"; do
  out=$gen/${pkg//.//}/R.java
  mkdir -p "${out%/*}"
  # shellcheck disable=SC2086
  awk -v pkg="$pkg" -v logf="$log" '
    function val(line) { sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", line); return line }
    FNR == NR { app[$1 " " $2 " " $3] = val($0); next }
    {
      key = $1 " " $2 " " $3
      if (seen[key]++) next
      if (!(key in app)) { dropped++; next }  # stale R.txt entry: not in the linked resources
      if (!($2 in body)) order[++n] = $2
      body[$2] = body[$2] "        public static final " $1 " " $3 " = " app[key] ";\n"
    }
    END {
      print "package " pkg ";\n\npublic final class R {"
      for (i = 1; i <= n; i++) printf "    public static final class %s {\n%s    }\n", order[i], body[order[i]]
      print "}"
      if (dropped) print "R for " pkg ": dropped " dropped " R.txt symbols the linked resources lack" >> logf
    }' "$aardir/R.txt" ${lib_rtxt[$pkg]} > "$out"
done
echo "linked ${#main_aars[@]} AARs ($(( ${#res_args[@]} / 2 )) with res/), R.java for ${#lib_rtxt[@]} library packages + the app" >> "$log"
