#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources: copies src/main/java to target/app-src, leaving out
# the first-commit files that are not in the build (the pom's app.sources.excluded list, paths
# relative to src/main/java), and the case arms that R8 filled with library code (app.arms.excluded:
# path:first-last line ranges, see below). Both kotlinc and javac
# compile target/app-src.
# usage: app-sources.sh <basedir> <builddir> <excluded paths> [<excluded arms>]
set -euo pipefail
BASE=$1
OUT=$2/app-src
rm -rf "$OUT"
mkdir -p "$OUT"
cp -r "$BASE/src/main/java/." "$OUT/"
n=0
for p in $3; do
  if [ ! -f "$OUT/$p" ]; then echo "app-sources: no such file: $p" >&2; exit 1; fi
  rm "$OUT/$p"
  n=$((n + 1))
done
a=0
# Later ranges first, so that the line numbers of the earlier ones still hold. A range ending in !
# becomes one throw statement (labelled default: or else -> when the range starts with that label).
for arm in $(printf '%s\n' ${4:-} | sort -t: -k1,1 -k2,2nr); do
  f=$OUT/${arm%%:*}; r=${arm#*:}; r=${r%!}; first=${r%-*}; last=${r#*-}
  if [ ! -f "$f" ]; then
    case " $(echo $3) " in *" ${arm%%:*} "*) continue ;; esac
    echo "app-sources: no such file: ${arm%%:*}" >&2; exit 1
  fi
  if [ "${arm%!}" = "$arm" ]; then
    sed -i "${first},${last}d" "$f"
  else
    label=$(sed -n "${first}p" "$f" | sed -n 's/^ *\(default:\|else ->\).*/\1 /p')
    case "$f" in
      *.kt) stmt="${label}throw IllegalStateException(\"library arm left out\")" ;;
      *) stmt="${label}throw new IllegalStateException(\"library arm left out\");" ;;
    esac
    sed -i "${first},${last}c\\$stmt" "$f"
  fi
  a=$((a + 1))
done
find "$OUT" -mindepth 1 -type d -empty -delete
echo "app-sources: $(find "$OUT" -type f | wc -l) files in the build, $n left out, $a library ranges cut"
