#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar onto the class path, then makes R and the
# resource package with Debian's aapt (see README). Run by Maven at generate-sources.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/test-classes/com/android/tools $t/aar-x $t/generated-sources/r
res=(-S src/main/res)
pkgs=()
# R classes that the first commit holds itself
own="me.dm7.barcodescanner.zxing am.widget.tagtabstrip"
for aar in $t/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar-x/$name
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
  fi
  # test libraries go to the test class path only
  out=$t/classes; case $name in androidx.test.*) out=$t/test-classes;; esac
  [ -f "$dir/classes.jar" ] && (cd "$out" && unzip -qq -o "../aar-x/$name/classes.jar" -x "META-INF/*" || [ $? -eq 11 ])
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res+=(-S "$dir/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  case " $own " in *" $p "*) ;; *) [ -n "$p" ] && pkgs+=("$p");; esac
done
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml \
  "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $t/resources.ap_
root=$(pwd)
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/$t/resources.ap_
android_custom_package=com.bririnex.app.collage
PROPS
